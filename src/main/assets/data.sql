-- The app's data, run once when the database is first created: one statement a line.
-- Terms of every data set: "People" are the players; "Inventions" are linked from them.
-- image is the file shown in a player's header; image1..image3 are the "Inventions" images in assets/dbimages/.
CREATE TABLE terms (id INTEGER PRIMARY KEY, data_set TEXT NOT NULL, name TEXT NOT NULL, image TEXT, image1 TEXT, image2 TEXT, image3 TEXT);
-- The detail titles of each data set, in the order they are shown.
CREATE TABLE detail_titles (id INTEGER PRIMARY KEY, data_set TEXT NOT NULL, title TEXT NOT NULL);
-- A term's content under a detail title; entries are joined by @#@ and "Name|id" links to term id.
CREATE TABLE term_contents (term_id INTEGER NOT NULL, title_id INTEGER NOT NULL, content TEXT NOT NULL, PRIMARY KEY (term_id, title_id));
CREATE TABLE quotes (id INTEGER PRIMARY KEY, category TEXT, subcategory TEXT, title TEXT NOT NULL, description TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
-- Events listed under a page title, by month (0 = January, as java.util.Calendar counts).
CREATE TABLE events (id INTEGER PRIMARY KEY, page TEXT NOT NULL, month INTEGER NOT NULL, title TEXT NOT NULL, detail TEXT NOT NULL);
INSERT INTO terms VALUES (1, 'People', 'Alexander Graham Bell', 'bell.png', 'telephone.png', NULL, NULL);
INSERT INTO terms VALUES (2, 'People', 'Thomas Edison', 'edison.png', 'phonograph.png', 'light_bulb.png', 'kinetoscope.png');
INSERT INTO terms VALUES (3, 'People', 'Marie Curie', 'curie.png', NULL, NULL, NULL);
INSERT INTO terms VALUES (4, 'People', 'Nikola Tesla', 'tesla.png', NULL, NULL, NULL);
INSERT INTO terms VALUES (10, 'Inventions', 'Telephone', NULL, NULL, NULL, NULL);
INSERT INTO terms VALUES (11, 'Inventions', 'Phonograph', NULL, NULL, NULL, NULL);
INSERT INTO terms VALUES (12, 'Inventions', 'Light bulb', NULL, NULL, NULL, NULL);
INSERT INTO detail_titles VALUES (1, 'People', 'Born');
INSERT INTO detail_titles VALUES (2, 'People', 'Nationality');
INSERT INTO detail_titles VALUES (3, 'People', 'Inventions');
INSERT INTO detail_titles VALUES (4, 'People', 'Awards');
INSERT INTO detail_titles VALUES (5, 'Inventions', 'Inventor');
INSERT INTO detail_titles VALUES (6, 'Inventions', 'Year');
INSERT INTO detail_titles VALUES (7, 'Inventions', 'Website');
INSERT INTO term_contents VALUES (1, 1, '3 March 1847, Edinburgh');
INSERT INTO term_contents VALUES (1, 2, 'Scottish-born American');
INSERT INTO term_contents VALUES (1, 3, 'Telephone, Photophone');
INSERT INTO term_contents VALUES (1, 4, 'Volta Prize');
INSERT INTO term_contents VALUES (2, 1, '11 February 1847, Milan, Ohio');
INSERT INTO term_contents VALUES (2, 2, 'American');
INSERT INTO term_contents VALUES (2, 3, 'Phonograph, Light bulb, Kinetoscope');
INSERT INTO term_contents VALUES (2, 4, 'Congressional Gold Medal');
INSERT INTO term_contents VALUES (3, 1, '7 November 1867, Warsaw');
INSERT INTO term_contents VALUES (3, 2, 'Polish and French');
INSERT INTO term_contents VALUES (3, 4, 'Nobel Prize in Physics, Nobel Prize in Chemistry');
INSERT INTO term_contents VALUES (4, 1, '10 July 1856, Smiljan');
INSERT INTO term_contents VALUES (4, 2, 'Serbian-American');
INSERT INTO term_contents VALUES (4, 3, 'Induction motor, Tesla coil');
INSERT INTO term_contents VALUES (10, 5, 'Alexander Graham Bell|1@#@Thomas Watson');
INSERT INTO term_contents VALUES (10, 6, '1876');
INSERT INTO term_contents VALUES (10, 7, 'https://en.wikipedia.org/wiki/Telephone');
INSERT INTO term_contents VALUES (11, 5, 'Thomas Edison|2');
INSERT INTO term_contents VALUES (11, 6, '1877');
INSERT INTO term_contents VALUES (12, 5, 'Thomas Edison|2');
INSERT INTO term_contents VALUES (12, 6, '1879');
INSERT INTO term_contents VALUES (12, 7, 'https://en.wikipedia.org/wiki/Incandescent_light_bulb');
INSERT INTO quotes VALUES (1, 'Science', 'Discovery', 'Imagination', 'Imagination is more important than knowledge.', 1);
INSERT INTO quotes VALUES (2, 'Science', 'Discovery', 'Genius at work', 'Genius is one percent inspiration and ninety-nine percent perspiration.', 0);
INSERT INTO quotes VALUES (3, 'Science', 'Discovery', 'Understanding', 'Nothing in life is to be feared, it is only to be understood.', 1);
INSERT INTO quotes VALUES (4, 'Science', 'Work', 'Persistence', 'I have not failed. I have just found ten thousand ways that will not work.', 0);
INSERT INTO quotes VALUES (5, 'Life', 'Learning', 'Curiosity', 'Be less curious about people and more curious about ideas.', 1);
INSERT INTO quotes VALUES (6, 'Life', 'Learning', 'Practice', 'The present is theirs; the future, for which I really worked, is mine.', 0);
INSERT INTO events VALUES (1, 'Births', 1, 'Thomas Edison', 'Born on 11 February 1847 in Milan, Ohio.');
INSERT INTO events VALUES (2, 'Births', 2, 'Alexander Graham Bell', 'Born on 3 March 1847 in Edinburgh.');
INSERT INTO events VALUES (3, 'Births', 10, 'Marie Curie', 'Born on 7 November 1867 in Warsaw.');
INSERT INTO events VALUES (4, 'Patents', 2, 'Telephone', 'Bell was granted the telephone patent on 7 March 1876.');
INSERT INTO events VALUES (5, 'Patents', 0, 'Light bulb', 'Edison was granted the light bulb patent on 27 January 1880.');
